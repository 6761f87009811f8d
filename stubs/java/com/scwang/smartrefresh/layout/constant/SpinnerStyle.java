// Stand-in for the SmartRefreshLayout 1.x library: how a header/footer moves while the content
// is pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves together with the content (the default). */
    Translate,
    /** Stays fixed behind the content, which slides away to uncover it. */
    FixedBehind
}
