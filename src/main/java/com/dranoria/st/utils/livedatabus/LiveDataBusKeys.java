/*
 * String keys; every constant's value is the same text as its name, so two keys can only collide
 * if two names do.
 */
package com.dranoria.st.utils.livedatabus;

/**
 * Fields of an interface are implicitly public static final, so these compile-time String
 * constants are copied into each class that reads them, and a changed value reaches a caller only
 * after that caller is recompiled.
 */
public interface LiveDataBusKeys {

    /**
     * 首页商品列表
     */
    String SCROLL_TO_TOP = "SCROLL_TO_TOP";
    String REDTASK_TIME = "REDTASK_TIME";

    String DETAIL_TO_COLLECTION_DELETE = "DETAIL_TO_COLLECTION_DELETE";


    String INDEX_DATA_REFRESH = "INDEX_DATA_REFRESH";
    String INDEX_DATA_REFRESH2 = "INDEX_DATA_REFRESH2";

    String INDEX_AUTHORIZATION = "INDEX_AUTHORIZATION";

    String INDEX_DIA = "INDEX_DIA";
    String INDEX_DIALOG = "INDEX_DIALOG";

    String SCROLL_TO_GONE = "SCROLL_TO_GONE";
    String RECEIVER_MESSAGE = "RECEIVER_MESSAGE";
    //搜索列表刷新
    String SEARCH_TAB="SEARCH_TAB";
    String LOGIN_SUCCESS="LOGIN_SUCCESS";
    String INTO_COLLECTION="INTO_COLLECTION";
    String INTO_HISTORY="INTO_HISTORY";
    String FINISH_PAGE="FINISH_PAGE";
    String IS_DIS_COLLECTION="IS_DIS_COLLECTION";
    //当前收藏显示
    String SEARCH_TAB1="SEARCH_TAB1";
    //当前推荐显示
    String SEARCH_TAB2="SEARCH_TAB2";
    // 当前历史显示
    String SEARCH_TAB3="SEARCH_TAB3";

}
