package base;

import androidx.activity.ComponentActivity;

/** Base of the app's plain Compose activities (the splash). */
public abstract class BaseActivity extends ComponentActivity {
}
