package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The AppCompat base of the screens that inflate their own layout (the subscription screen). */
public abstract class BaseActivity extends AppCompatActivity {
}
