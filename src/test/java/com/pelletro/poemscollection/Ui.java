package com.pelletro.poemscollection;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: wait for background work, tap rows and title-bar controls. */
final class Ui {

    /** Runs the main looper, delayed tasks included, until done holds or 20 s have passed. */
    static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The title bar's back (0), title (1) or menu (2) control. */
    static View bar(View titleBar, int control) {
        return ((ViewGroup) titleBar).getChildAt(control);
    }
}
