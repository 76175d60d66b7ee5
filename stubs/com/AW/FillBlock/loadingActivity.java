/* Stand-in for the game's loading screen, which this source doesn't hold: it opens and does nothing more. */
package com.AW.FillBlock;

import android.app.Activity;

public class loadingActivity extends Activity {
}
