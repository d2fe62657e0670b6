package com.torvivex.tinnermobile.utils;

import android.view.View;

/**
 * What a tap on a list row does: the adapters pass the row's view, position and model.
 */
public interface RecycleViewEvents {
    void onItemClickListener(View view, int position, Object model);
}
