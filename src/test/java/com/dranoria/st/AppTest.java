package com.dranoria.st;

import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.TagAliasOperatorHelper;
import com.dranoria.st.utils.livedatabus.LiveDataBus;
import com.dranoria.st.viewModel.UserInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Store;

/**
 * Base of the app's tests: each test starts as a freshly installed app (the process-wide singletons
 * that a device would drop with the process are cleared) with the stand-in backend running, and
 * drives the app through a Host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public abstract class AppTest {
    protected Host host;

    @Before
    public void freshApp() throws Exception {
        clear(SharedInfo.class, "instance");
        clear(TagAliasOperatorHelper.class, "mInstance");
        // the double-tap guard's last tap: the app's clock starts anew with each test
        Field last = com.dranoria.st.utils.Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        Host.backend();
        host = new Host();
    }

    /** The answers still on their way arrive in this test, not in the next one. */
    @After
    public void drain() {
        host.waitFor(() -> Host.backend().inFlight.get() == 0, 3000);
        host.settle();
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Arranges a logged-in user as the phone login leaves one (the user, its token and the login
     * flag stored), without going through the login screens; the backend creates the account.
     */
    protected Store.User loggedIn(String phone) {
        Store store = Host.backend().store;
        Store.User user = store.userByPhone(phone, true);
        store.login(user);
        UserInfo info = new Gson().fromJson(Host.backend().userInfoJson(user), UserInfo.class);
        SharedInfo.getInstance().saveEntity(info);
        SharedInfo.getInstance().saveValue("isLand", true);
        SharedInfo.getInstance().saveValue("Authorization", info.getData().getToken());
        SharedInfo.getInstance().saveValue("loginPhone", phone);
        return user;
    }
}
