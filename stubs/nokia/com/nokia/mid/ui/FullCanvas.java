/*
 * Stand-in for the handset maker's FullCanvas (Nokia UI API), which no registry serves: a MIDP
 * Canvas in full-screen mode.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
