/*
 * Groups static one-line helpers, each making a single Android platform call: setting an
 * EditorInfo's accepted content MIME types, building touch-delegate info, media remote-user info
 * or a decorated media notification style, and reading a DrawerLayout's root window insets. The
 * helpers share no state and need no call order; all are overloads named m, chosen by parameter
 * types.
 */
package androidx.core.widget;

import android.app.Notification;
import android.media.session.MediaSessionManager;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Map;

public final /* synthetic */ class TextViewCompat$$ExternalSyntheticApiModelOutline0 {
    public static final /* synthetic */ void m(EditorInfo editorInfo, String[] mimeTypes) {
        // Stores the caller's array reference itself, so later edits to that array show through
        // the EditorInfo.
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static /* synthetic */ WindowInsets m(DrawerLayout drawerLayout) {
        return drawerLayout.getRootWindowInsets();
    }

    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static /* synthetic */ Notification.DecoratedMediaCustomViewStyle m() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
}
