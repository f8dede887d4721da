package e;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

/* AppCompatActivity with the result-registry members the activity chain reads. */
public class n_2 extends AppCompatActivity {
    protected final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    protected final ActivityResultRegistry mActivityResultRegistry = getActivityResultRegistry();
}
