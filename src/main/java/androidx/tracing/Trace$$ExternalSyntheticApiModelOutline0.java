/*
 * Collects static one-line helpers that each forward to one Android or AndroidX call, covering
 * window cutout mode, topics request and job trigger construction, class loading, styleable
 * attribute saving and foreground service start. They share no state and can be called in any
 * order; same-named overloads are told apart by parameter types.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

import dalvik.system.DelegateLastClassLoader;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static final /* synthetic */ void m$1() {
    }

    public static final /* synthetic */ void m_2() {
    }

    public static final /* synthetic */ void m(WindowManager.LayoutParams layoutParams, int mode) {
        // Mutates the caller's params object in place and returns nothing, so the caller keeps
        // using that same instance.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static /* synthetic */ GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    public static /* synthetic */ DelegateLastClassLoader m(String dexPath, ClassLoader classLoader) {
        // The returned loader prefers classes found in dexPath over those of the given parent
        // loader.
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static /* synthetic */ void m(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        // Hands the already-obtained TypedArray and style arguments to the view unchanged; the
        // TypedArray is not recycled here.
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static /* synthetic */ void m(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        // This three-argument startForeground also carries the foreground service type, which the
        // two-argument form lacks.
        systemForegroundService.startForeground(id, notification, foregroundServiceType);
    }
}
