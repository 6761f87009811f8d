// Stand-in for the shopping platform's sign-in SDK: receives activity results meant for its sign-in
// screens; none are started here, so there is nothing to hand them to.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
