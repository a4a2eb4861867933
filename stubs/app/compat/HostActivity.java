// Stands in for the AppCompatActivity subclass the app's MainActivity extends.
package app.compat;

public class HostActivity extends g.AppCompatActivity {
}
