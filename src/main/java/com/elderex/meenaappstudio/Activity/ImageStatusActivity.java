/*
 * Shows a wallpaper browser: a horizontal strip of categories and a grid of images, both filled
 * from one-time Firebase Realtime Database reads under the "WallPaper" node. Category names are
 * the child keys of that node, and a category's images are the string values stored under
 * "WallPaper/<category>". Tapping a category rewrites currentCategory and reads that category's
 * URLs again. The bottom navigation bar switches to the app's other screens with no transition
 * animation. Each read clears and refills the list that was given to its adapter, then notifies
 * that adapter.
 */
package com.elderex.meenaappstudio.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.safedk.android.utils.Logger;
import com.elderex.meenaappstudio.Adapter.CategoryAdapter;
import com.elderex.meenaappstudio.Adapter.ImageAdapter;
import com.elderex.meenaappstudio.R;

import java.util.ArrayList;
import java.util.List;

public class ImageStatusActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener{
    private BottomNavigationView bottomNavigationView;
    private GridView gridView;
    private RecyclerView categoryRecyclerView;
    List<String> imageUrls = new ArrayList<>();
    List<String> categoryNames = new ArrayList<>();
    ImageAdapter imageAdapter;
    /**
     * Path of the category shown first. child() accepts the slash, so this resolves to the "4K
     * Wallpaper" child of "WallPaper".
     */
    private String currentCategory = "WallPaper/4K Wallpaper";
    CategoryAdapter categoryAdapter;
    /**
     * Called from the category click listener. A tap on "Nature" sets the path to
     * "WallPaper/Nature" and reloads the grid from there.
     */
    final void changeCategory(String category) {
        currentCategory = "WallPaper/" + category;
        retrieveImageUrls();
    }

    @Override
    public void onBackPressed() {
        // Goes to the home screen instead of using the default back behaviour. CLEAR_TOP removes
        // any activities above an existing MainActivity, and finish() drops this screen.
        Intent homeIntent = new Intent(this, MainActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        bottomNavigationView.getMenu().findItem(R.id.page_home).setChecked(true);
        safedk_Context_startActivity(this, homeIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_status);
        getWindow().setStatusBarColor(ContextCompat.getColor(ImageStatusActivity.this,R.color.colorBar1));
    gridView = findViewById(R.id.gridView);
    categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
    // Both adapters are built on the field lists before any data arrives, so they start empty
    // until the Firebase callbacks fill them.
    imageAdapter = new ImageAdapter(imageUrls);
    gridView.setAdapter(imageAdapter);
        categoryAdapter = new CategoryAdapter(categoryNames);
        LinearLayoutManager navLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        categoryRecyclerView.setLayoutManager(navLayoutManager);

        categoryRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnCategoryClickListener(new CategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(String category) {
                // Update the current category and retrieve the corresponding images
                changeCategory(category);
            }
        });
        // Both reads are asynchronous. The grid loads the default category no matter which
        // category names come back.
        retrieveCategoryNames();
        retrieveImageUrls();
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // The item is selected before the listener is attached, so marking this screen does not
        // trigger navigation.
        bottomNavigationView.setSelectedItemId(R.id.page_istatus);
        // A null tint list keeps the menu icons in their own colours.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> onNavigationItemClicked(item));
    }
    /**
     * Handles bottom bar taps, where returning true marks the tapped item as selected. The current
     * screen's item does nothing. Any id not listed returns false, so that item is not shown as
     * selected.
     */
    private boolean onNavigationItemClicked(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.page_home:
                safedk_Context_startActivity(this, new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(0, 0);
                return true;
            case R.id.page_istatus:
                return true;
            case R.id.page_status:
                safedk_Context_startActivity(this, new Intent(getApplicationContext(), MainStatusActivity.class));
                overridePendingTransition(0, 0);
                return true;
            case R.id.page_wishes:
                safedk_Context_startActivity(this, new Intent(getApplicationContext(), MainWishesActivity.class));
                overridePendingTransition(0, 0);
                return true;
        }
        return false;
    }


    private void retrieveCategoryNames() {
        // One-time read: the listener is removed after the first result is delivered.
        DatabaseReference categoryRef = FirebaseDatabase.getInstance().getReference().child("WallPaper");
        categoryRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first stops a repeated read from adding duplicate names.
                categoryNames.clear();
                for (DataSnapshot categorySnapshot : snapshot.getChildren()) {
                    String categoryName = categorySnapshot.getKey();
                    if (categoryName != null) {
                        categoryNames.add(categoryName);
                    }
                }
                categoryAdapter.notifyDataSetChanged();
            }

            // If the read fails, the strip keeps whatever names it already had.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    private void retrieveImageUrls() {
        DatabaseReference imageRef = FirebaseDatabase.getInstance().getReference().child(currentCategory);
        imageRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Replaces the previous category's URLs, so the grid shows only the newly chosen
                // category.
                imageUrls.clear();
                for (DataSnapshot imageSnapshot : snapshot.getChildren()) {
                    String imageUrl = imageSnapshot.getValue(String.class);
                    imageUrls.add(imageUrl);
                }
                imageAdapter.notifyDataSetChanged();
            }

            // If the read fails, the grid keeps showing the previous category's images.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Logs the call and then starts the activity. A null intent is ignored instead of being passed
     * on.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }
}
