package com.dranoria.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranoria.st.activity.Main2Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens on a phone of 360 by 740 dp, drawn for real: a walk by touch from the first screen
 * (sign-in, the tabs, lists, dialogs) in which every control and text of each screen has a size, lies
 * on the screen, shows uncovered and takes a touch at its middle.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest extends AppTest {

    /** Touches each step's view as a finger does, and finds the screen it leads to usable. */
    private void walk(String... steps) {
        for (String step : steps) {
            host.touch(step);
            usable(step);
        }
    }

    private void usable(String after) {
        host.waitFor(() -> false, 500);
        assertEquals("after " + after + ":\n" + host.describe(), "[]", host.faults().toString());
    }

    @Test
    public void aWalkByTouchFromTheStartMeetsNoHiddenOrUnreachableControl() {
        host.frames = true;
        host.launch();
        assertTrue(host.waitForText("18元红包"));
        usable("the start");
        walk("close", "分类");
        host.back();
        walk("今日爆款");
        host.back();
        walk("close", "layout1");
        host.type("edt", "包邮");
        host.ime("edt");
        walk("text3");
        host.back();
        // the header scrolls away under a finger, which brings the category tabs up
        walk("close");
        host.drag(host.current().getWindow().getDecorView(), -400);
        walk("美妆", "mine_btn_id", "mine_login", "phone_login");
        host.type("phone_et", "13800001111");
        walk("time_button");
        host.type("pwd_et", Host.backend().store.lastCode());
        walk("登录");
        assertTrue(host.waitFor(() -> host.current() instanceof Main2Activity, 5000));
        walk("life_btn_id");
        host.waitFor(() -> !host.dialogs().isEmpty(), 3000);
        walk("close");
        host.waitFor(() -> false, 500);
        walk("close", "money_btn_id", "news_btn_id", "mine_btn_id", "我的订单");
    }
}
