// Stand-in for the OpenInstall install-attribution SDK: its logger. The app's vendor code only
// creates one; it logs nothing.
package com.fm.openinstall.log;

public class Logger {

    private Logger() {
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger();
    }
}
