package c.b.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.SelviTix.Camon18PremierWallpapers.R;

/**
 * Replacement, written from its callers, for the bundled alert dialog c.b.a.d_2: a plain Dialog
 * with a mark or image, a title, a content text and confirm / cancel buttons. Type 1 shows an
 * error mark, 2 a success mark, 4 the custom image B.
 */
public class d_2 extends Dialog {
    /** Told of a button click, with the dialog. */
    public interface c_2 {
        void a(d_2 dialog);
    }

    /** The custom image (type 4). */
    public Drawable B;
    /** The view of the custom image; null until the dialog's views exist. */
    public ImageView C;
    /** The confirm button; null until the dialog's views exist. */
    public Button D;
    /** The confirm text. */
    public String r;
    /** The cancel callback; with none, cancel just dismisses. */
    public c_2 I;
    /** The confirm callback; with none, confirm just dismisses. */
    public c_2 J;

    private final int type;
    private String title;
    private String content;
    private String cancelText;
    private TextView titleView;
    private TextView contentView;
    private Button cancelButton;

    public d_2(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alert_dialog_d2);
        C = findViewById(R.id.d2_image);
        D = findViewById(R.id.d2_confirm);
        titleView = findViewById(R.id.d2_title);
        contentView = findViewById(R.id.d2_content);
        cancelButton = findViewById(R.id.d2_cancel);

        if (type == 4 && B != null) {
            C.setImageDrawable(B);
            C.setVisibility(View.VISIBLE);
        } else if (type == 1 || type == 2) {
            TextView mark = findViewById(R.id.d2_mark);
            mark.setText(type == 1 ? "!" : "\u2713");
            mark.setTextColor(type == 1 ? Color.rgb(211, 47, 47) : Color.rgb(56, 142, 60));
            mark.setVisibility(View.VISIBLE);
        }
        D.setText(r != null ? r : "OK");
        D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(J);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(I);
            }
        });
        showTexts();
    }

    /** Sets the title. */
    public void g(String title) {
        this.title = title;
        showTexts();
    }

    /** Sets the content text. */
    public void f(String content) {
        this.content = content;
        showTexts();
    }

    /** Sets the cancel text and shows the cancel button. */
    public void d(String cancelText) {
        this.cancelText = cancelText;
        showTexts();
    }

    /** Dismisses the dialog. */
    public void b() {
        dismiss();
    }

    /** Puts the texts into the views once they exist; a view without text is hidden. */
    private void showTexts() {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(title != null ? View.VISIBLE : View.GONE);
        contentView.setText(content);
        contentView.setVisibility(content != null ? View.VISIBLE : View.GONE);
        cancelButton.setText(cancelText);
        cancelButton.setVisibility(cancelText != null ? View.VISIBLE : View.GONE);
    }

    /** Runs the callback with this dialog, or dismisses when there is none. */
    private void click(c_2 callback) {
        if (callback != null) {
            callback.a(this);
        } else {
            dismiss();
        }
    }
}
