/*
 * Single-method callback: implementers supply refreshData, a no-argument hook with no result.
 */
package com.dranoria.st.dialog;

public interface DataCallBack {

    void refreshData();
}
