package com.dranoria.st.remote;

/**
 * Where the app finds its server. Every address comes from the Java system property "st.server",
 * which points the app at its server (here a stand-in backend on this machine); without it the
 * default is http://127.0.0.1:8080/. BASE_URL keeps its trailing "/", because Retrofit resolves the
 * relative paths of ApiService against it.
 */
public class ApiConfig {

    /**
     * Read once when the class loads; a later change of the property is not seen unless the fields
     * are set again.
     */
    public static String BASE_URL = System.getProperty("st.server", "http://127.0.0.1:8080/");

    /**
     * The H5 pages sit under BASE_URL + "h5/". Callers append the page path and Util.parameter().
     */
    public static String HTML_URL = BASE_URL + "h5/";
    public static String HTML_URL1 = BASE_URL + "h5/";
}
