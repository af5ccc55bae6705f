/*
 * Supplies the CreationExtras for a view model: the producer's result when it is non-null,
 * otherwise the host activity's default extras, which needs the fragment to be attached.
 */
package com.jalrotia.hcgpc.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    val extrasProducer: (() -> CreationExtras?)?,
    val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
            thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
