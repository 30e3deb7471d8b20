/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a.d;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid mode: once the RecyclerView is laid out, fits the items to spanCount columns of its width
 * and sets the adapter.
 */
public class a_2 implements Runnable {
    private final b_2 builder;
    private final f adapter;
    private final RecyclerView recyclerView;
    private final int spanCount;

    public a_2(b_2 builder, f adapter, RecyclerView recyclerView, int spanCount) {
        this.builder = builder;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
    }

    @Override
    public void run() {
        int width = recyclerView.getWidth() - recyclerView.getPaddingLeft()
                - recyclerView.getPaddingRight();
        if (spanCount > 0 && builder.c == 1) {
            adapter.itemWidth = Math.max(0, width / spanCount);
        }
        recyclerView.setAdapter(adapter);
    }
}
