/*
 * Covers the three views that share MainActivity's menu list: the recipes of one style, search
 * results and favorites. The helpers read rows through the static menuListView, so they always see
 * whichever list was shown last. The favorites test builds the main screen twice to show that a
 * stored flag survives a restart.
 */
package com.ixtenia.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sdofjsodjfo.dofjsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
	private static Recipe row(int position) {
		return (Recipe) MainActivity.menuListView.getItemAtPosition(position);
	}

	private static int rows() {
		return MainActivity.menuListView.getAdapter().getCount();
	}

	@Test
	public void styleListsItsOwnRecipesAndTheBackButtonGoesStylesThenHome() {
		MainActivity main = Screens.main();
		main.findViewById(R.id.bottom_classify).performClick();
		ListView styles = MainActivity.styleListView;
		// Four styles are bundled; position 1 is Cantonese, whose recipes have type_id 2.
		assertEquals(4, styles.getAdapter().getCount());
		styles.performItemClick(null, 1, 1);
		assertEquals("Cantonese", MainActivity.titleText.getText().toString());
		assertEquals(View.VISIBLE, MainActivity.menuListView.getVisibility());
		assertEquals(2, rows());
		// Every row's category is "2", the text form of that type_id.
		for (int i = 0; i < rows(); i++)
			assertEquals("2", row(i).getCategory());
		View first = MainActivity.menuListView.getAdapter().getView(0, null, MainActivity.menuListView);
		// List rows number themselves from 1 ahead of the name.
		assertEquals("1 " + row(0).getName(),
				((TextView) first.findViewById(R.id.itemName)).getText().toString());

		// Tapping the second row opens that recipe, and its detail title names the style.
		MainActivity.menuListView.performItemClick(null, 1, 1);
		DetailActivity detail = Screens.next(main, DetailActivity.class);
		assertEquals(row(1).getId(), detail.getIntent().getStringExtra("id"));
		assertEquals("Cantonese", ((TextView) detail.findViewById(R.id.detail_title_text)).getText().toString());

		View back = main.findViewById(R.id.title_BackButton);
		// The first back press returns from the menu list to the style list; the second goes home
		// and hides the title bar with the back button.
		back.performClick();
		assertEquals(View.VISIBLE, styles.getVisibility());
		back.performClick();
		assertEquals(View.VISIBLE, MainActivity.dailyRecommendLayout.getVisibility());
		assertEquals(View.GONE, MainActivity.titleWithBackButtonLayout.getVisibility());
	}

	@Test
	public void searchFindsAWordOfTheIngredientsAndToastsWhenNothingMatches() {
		MainActivity main = Screens.main();
		main.findViewById(R.id.bottom_search).performClick();
		assertEquals(View.VISIBLE, MainActivity.searchLayout.getVisibility());
		// "peanuts" matches one recipe through its ingredients, so the search must look beyond
		// names.
		main.searchInput.setText("peanuts");
		main.findViewById(R.id.searchButton).performClick();
		assertEquals(1, rows());
		assertEquals("Kung Pao Chicken", row(0).getName());
		assertTrue(MainActivity.titleText.getText().toString().contains("peanuts"));

		main.searchInput.setText("truffle");
		main.findViewById(R.id.searchButton).performClick();
		// An unmatched query still replaces the list, leaving it empty, and the toast repeats the
		// query.
		assertEquals(0, rows());
		assertEquals(main.getString(R.string.noSearchResult, "truffle"), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favoritesListExactlyTheLongPressedRecipesAndOutlastARestart() {
		MainActivity main = Screens.main();
		main.findViewById(R.id.bottom_favorite).performClick();
		// With no favorites the list is empty and a toast says so.
		assertEquals(0, rows());
		assertEquals(main.getString(R.string.noFavorite), ShadowToast.getTextOfLatestToast());

		main.findViewById(R.id.bottom_classify).performClick();
		// Position 3 is the fourth style, and its second row is the recipe long-pressed below.
		MainActivity.styleListView.performItemClick(null, 3, 3);
		Recipe pudding = row(1);
		ListView menu = MainActivity.menuListView;
		// The listener is called directly and must return true to consume the press.
		assertTrue(menu.getOnItemLongClickListener().onItemLongClick(menu, null, 1, 1));
		assertEquals(main.getString(R.string.addFavorite, pudding.getName()), ShadowToast.getTextOfLatestToast());

		// the bundled database is copied only once, so a new start keeps the flag
		main = Screens.main();
		main.findViewById(R.id.bottom_favorite).performClick();
		assertEquals(1, rows());
		assertEquals(pudding.getId(), row(0).getId());
		// The favorites toast reports the count, here 1.
		assertEquals(main.getString(R.string.favoriteInfo, 1), ShadowToast.getTextOfLatestToast());

		menu = MainActivity.menuListView;
		// Long-pressing the only favorite again removes it, and reopening favorites then lists
		// none.
		menu.getOnItemLongClickListener().onItemLongClick(menu, null, 0, 0);
		assertEquals(main.getString(R.string.removeFavorite, pudding.getName()), ShadowToast.getTextOfLatestToast());
		main.findViewById(R.id.bottom_favorite).performClick();
		assertEquals(0, rows());
	}
}
