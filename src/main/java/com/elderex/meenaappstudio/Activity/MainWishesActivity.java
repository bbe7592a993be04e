/*
 * Declares an activity with no members, so all its behaviour comes from AppCompatActivity.
 */
package com.elderex.meenaappstudio.Activity;

public class MainWishesActivity extends androidx.appcompat.app.AppCompatActivity {
}
