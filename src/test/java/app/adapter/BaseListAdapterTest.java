/*
 * Tests BaseListAdapter through an anonymous subclass that gives every row the platform one-line
 * layout and writes the item into its text1 view. The first test drives getView the way a ListView
 * does, passing the previous row back as convertView, then registers an observer before calling
 * replaceItem. The second test checks that ItemViewHolder sends image URLs to the static
 * ImageLoaderRegistry.globalLoader. clearLoader resets that loader after each test.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.imageloader.ImageLoaderRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ListView adapter: rows bound through the holder, recycled rows, changes announced. */
@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every position uses one layout, so any returned row can be recycled for any other.
     */
    private BaseListAdapter<String> adapter(List<String> items) {
        return new BaseListAdapter<String>(context, items) {
            @Override
            public int getLayoutIdAt(int position, String item) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void convert(ItemViewHolder holder, int position, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
    }

    @After
    public void clearLoader() {
        // globalLoader is static and outlives the test instance, so a lambda left in it would
        // receive the image URLs of later tests.
        ImageLoaderRegistry.globalLoader = null;
    }

    @Test
    public void rowsAreBoundAndRecycledAndChangesAnnounced() {
        BaseListAdapter<String> adapter = adapter(new ArrayList<>(Arrays.asList("a", "b")));
        FrameLayout parent = new FrameLayout(context);

        View first = adapter.getView(0, null, parent);
        assertEquals("a", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        View second = adapter.getView(1, first, parent);
        // The layout id is the same for both positions, so the adapter has to bind the row it was
        // given instead of inflating a new one.
        assertSame(first, second);
        assertEquals("b", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());

        boolean[] changed = {false};
        // Registered before replaceItem so the change notification is caught; registering
        // afterwards would leave changed[0] false.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        adapter.replaceItem("a", "c");
        assertTrue(changed[0]);
        assertEquals("c", adapter.getItemAt(0));
    }

    @Test
    public void imageUrlsGoToTheGlobalLoaderWhenTheAdapterHasNone() {
        List<String> loaded = new ArrayList<>();
        ImageLoaderRegistry.globalLoader = (ctx, url, view) -> loaded.add(url);
        // activity_list_item is used because it contains an android.R.id.icon image view for
        // setImageUrl to target.
        ItemViewHolder holder = new ItemViewHolder(context, 0, new FrameLayout(context),
                android.R.layout.activity_list_item, null);

        holder.setImageUrl(android.R.id.icon, "http://127.0.0.1/a.png");

        assertEquals(Arrays.asList("http://127.0.0.1/a.png"), loaded);
    }
}
