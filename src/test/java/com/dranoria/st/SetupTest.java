/*
 * Checks under the plain Robolectric runner, without the AppTest host, that the app's string
 * resources load. It also checks that MyReceiver, given a JPush registration broadcast, stores
 * that broadcast's registration id in its static regId.
 */
package com.dranoria.st;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.dranoria.st.receiver.MyReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's setup: the app's resources load under Robolectric and the app's own code runs there. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    @Test
    public void appResourcesLoadAndReceiverKeepsTheRegistrationId() {
        assertEquals("省太太", RuntimeEnvironment.getApplication().getString(R.string.app_name));

        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
        Bundle extras = new Bundle();
        extras.putString("cn.jpush.android.REGISTRATION_ID", "reg-42");
        intent.putExtras(extras);
        // Calls onReceive directly, so no broadcast delivery is involved.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);

        assertEquals("reg-42", MyReceiver.regId);
    }
}
