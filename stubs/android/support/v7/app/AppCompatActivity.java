// Stands in for the Android support library (com.android.support, before androidx), which grantor 2.5
// is built against and which is not on the class path; an Android build maps it to androidx with
// Jetifier. Only the calls grantor makes, passed to androidx.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
