/*
 * Exercises the home screen's gallery, arrows and scrolling text, and the detail screen they open,
 * under Robolectric. Each test builds a fresh main screen with Screens.main and picks up the
 * started detail with Screens.next. The first test also proves that a toggled favorite is stored,
 * by rebuilding the detail from the same intent and reading the database.
 */
package com.ixtenia.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdofjsodjfo.dofjsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeDetailTest {
	/**
	 * Reads a TextView on the detail screen as a plain String for comparison.
	 */
	private static String text(DetailActivity detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	/**
	 * Robolectric records the drawable resource a background was created from, which tells the two
	 * favorite images apart.
	 */
	private static int background(DetailActivity detail) {
		return shadowOf(detail.findViewById(R.id.detail_favorite_button).getBackground())
				.getCreatedFromResId();
	}

	@Test
	public void galleryItemOpensItsDetailWhoseFavoriteButtonIsStored() {
		MainActivity main = Screens.main();
		Recipe recipe = (Recipe) main.galleryView.getItemAtPosition(2);
		// The view argument may be null; only the position and id reach the listener.
		main.galleryView.performItemClick(null, 2, 2);
		DetailActivity detail = Screens.next(main, DetailActivity.class);
		assertEquals(recipe.getName(), text(detail, R.id.food_name));
		assertEquals(recipe.getMaterial(), text(detail, R.id.food_material));
		assertEquals(recipe.getMethod(), text(detail, R.id.food_method));
		// category is type_id, one above the style's index, so category "2" maps to the second
		// style name.
		String style = main.getResources().getStringArray(R.array.cookingStyleNames)[
				Integer.parseInt(recipe.getCategory()) - 1];
		assertEquals(style, text(detail, R.id.detail_title_text));
		assertEquals(recipe.getImage(), shadowOf(((ImageView) detail.findViewById(R.id.food_picture))
				.getDrawable()).getCreatedFromResId());

		assertEquals(R.drawable.not_favorite, background(detail));
		((Button) detail.findViewById(R.id.detail_favorite_button)).performClick();
		assertEquals(R.drawable.favorite, background(detail));
		// A new instance built from the same intent reads the flag afresh, so its background shows
		// what was stored.
		DetailActivity again = Robolectric.buildActivity(DetailActivity.class, detail.getIntent())
				.setup().get();
		assertEquals(R.drawable.favorite, background(again));
		again.findViewById(R.id.detail_favorite_button).performClick();
		assertEquals(R.drawable.not_favorite, background(again));
		// Toggling once on each instance must bring the stored flag back to 0.
		assertEquals(0, RecipeManager.getRecipeById(recipe.getId()).getFavorite());

		// The back button on the first instance still finishes it after the second instance was
		// built.
		detail.findViewById(R.id.detail_back_button).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void arrowsStepTheGalleryAndStopAtTheEnds() {
		MainActivity main = Screens.main();
		Gallery gallery = main.galleryView;
		View left = main.findViewById(R.id.BtnLeft);
		View right = main.findViewById(R.id.BtnRight);
		// The gallery opens on the second item, so two left presses check both the step and the
		// stop at 0.
		assertEquals(1, gallery.getSelectedItemPosition());
		left.performClick();
		left.performClick();
		assertEquals(0, gallery.getSelectedItemPosition());
		right.performClick();
		assertEquals(1, gallery.getSelectedItemPosition());
		// Pressing right count times from index 1 overshoots the end, showing that the selection
		// sticks at count - 1.
		for (int i = 0; i < gallery.getCount(); i++)
			right.performClick();
		assertEquals(gallery.getCount() - 1, gallery.getSelectedItemPosition());
	}

	@Test
	public void scrollingTextOpensTheRecipeSelectedInTheGallery() {
		MainActivity main = Screens.main();
		// Moving the selection first shows that the text follows the gallery rather than opening a
		// fixed item.
		main.findViewById(R.id.BtnRight).performClick();
		Recipe selected = (Recipe) main.galleryView.getSelectedItem();
		MainActivity.recommendText.performClick();
		DetailActivity detail = Screens.next(main, DetailActivity.class);
		// The detail receives the recipe id as the string extra "id".
		assertEquals(selected.getId(), detail.getIntent().getStringExtra("id"));
		assertEquals(selected.getName(), text(detail, R.id.food_name));
	}

	@Test
	public void homeButtonOnADetailClosesItAndShowsHome() {
		MainActivity main = Screens.main();
		// Starting from the style list shows that the home button resets the main screen as well
		// as closing the detail.
		main.findViewById(R.id.bottom_classify).performClick();
		assertEquals(View.VISIBLE, MainActivity.styleListView.getVisibility());
		main.galleryView.performItemClick(null, 0, 0);
		DetailActivity detail = Screens.next(main, DetailActivity.class);
		detail.findViewById(R.id.bottom_home).performClick();
		assertTrue(detail.isFinishing());
		assertEquals(View.VISIBLE, MainActivity.titleLayout.getVisibility());
		assertEquals(View.VISIBLE, MainActivity.dailyRecommendLayout.getVisibility());
		// Home mode hides the style list as INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, MainActivity.styleListView.getVisibility());
	}
}
