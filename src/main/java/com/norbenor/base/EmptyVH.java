/*
 * Raw-typed holder that shows any binding and leaves it untouched on update.
 */
package com.norbenor.base;

import androidx.viewbinding.ViewBinding;

public class EmptyVH extends BaseVH {

	public EmptyVH(ViewBinding binding) {
		super(binding);
	}

	@Override
	public void update(BaseListBean bean, int position) {
	}
}
