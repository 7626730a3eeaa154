/*
 * Declares one callback that receives the clicked View and its int position.
 */
package dev.com.jongewaard.warhorn.Interface;

import android.view.View;

public interface IProductclickListener {
    void onProductClickListener(View view, int position);
}
