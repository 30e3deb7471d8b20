/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.SelviTix.Camon18PremierWallpapers.R;

import java.util.List;

/**
 * Shows the sheet's headers, dividers and items; a clicked item goes to the dialog.
 */
public class f extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0;
    private static final int DIVIDER = 1;
    private static final int ITEM = 2;

    private final List<e> items;
    private final int mode;
    private final c.e.b.a.a_2 dialog;
    /** Width of a grid cell in pixels, set by {@link a_2}; 0 keeps the layout's. */
    int itemWidth;

    public f(List<e> items, int mode, c.e.b.a.a_2 dialog) {
        this.items = items;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        e item = items.get(position);
        if (item instanceof d_2) {
            return HEADER;
        }
        return item instanceof c_2 ? DIVIDER : ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == HEADER ? R.layout.bottomsheetbuilder_header
                : viewType == DIVIDER ? R.layout.bottomsheetbuilder_divider
                : R.layout.bottomsheetbuilder_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        e item = items.get(position);
        View view = holder.itemView;
        if (item instanceof d_2) {
            d_2 header = (d_2) item;
            ((TextView) view).setText(header.a);
            if (header.b != 0) {
                ((TextView) view).setTextColor(header.b);
            }
        } else if (item instanceof c_2) {
            if (((c_2) item).a != 0) {
                view.setBackgroundColor(((c_2) item).a);
            }
        } else {
            final h menuItem = (h) item;
            ((TextView) view).setText(menuItem.getTitle());
            ((TextView) view).setTextColor(menuItem.b);
            if (menuItem.c != 0) {
                view.setBackgroundColor(menuItem.c);
            }
            if (mode == 1 && itemWidth > 0) {
                view.getLayoutParams().width = itemWidth;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.a(menuItem.a);
                }
            });
        }
    }
}
