/*
 * Reuses MyOrderActivity unchanged, declaring no members of its own.
 */
package app.ui.personal;

import com.sc.gcty.ui.activity.personal.MyOrderActivity;

public class MyOrderSubActivity extends MyOrderActivity {
}
