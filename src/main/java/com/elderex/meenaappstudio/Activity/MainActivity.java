/*
 * Declares an activity that adds nothing to AppCompatActivity's inherited behaviour.
 */
package com.elderex.meenaappstudio.Activity;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity {
}
