/*
 * Holds the display state for one row of the prepaid gift list: the product, its formatted price
 * line, a selected flag and an icon chosen from the row position. A click builds a command that
 * passes the row's product to the adapter's listener.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.prepaidgift.adapter.PrepaidGiftAdapter;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.shop.Product;

public class PrepaidGiftListItemViewModel {

    private ObservableField<Product> prepaidGift = new ObservableField<>();
    private ObservableBoolean isSelected = new ObservableBoolean(false);
    private ObservableInt prepaidGiftIcon = new ObservableInt();
    private ObservableField<String> price = new ObservableField<>();
    private PrepaidGiftAdapter.OnPrepaidGiftClickListener listener;

    public PrepaidGiftListItemViewModel(Product productTemp, int position, PrepaidGiftAdapter.OnPrepaidGiftClickListener listener) {
        prepaidGift.set(productTemp);
        this.listener = listener;
        // Both amounts are cast to int, which drops any fraction, so a price of 5000.0 HUF with a
        // coupon of 5500.0 HUF gives "5000 HUF (5500 HUF)". The product, its details and its
        // campaign must all be non-null here.
        price.set((int) productTemp.getPrice() + " " + productTemp.getCurrency()+" ("+(int) productTemp.getProductDetails().getCampaign().getCouponValue()+" "+productTemp.getProductDetails().getCampaign().getCurrency()+")");
        // Copied once; it is not updated if the product's flag changes later.
        isSelected.set(productTemp.isSelected());
        // Icon colour cycles with the list position
        switch (position%3){
            case 0: prepaidGiftIcon.set(R.drawable.ic_yellow_gift); break;
            case 1: prepaidGiftIcon.set(R.drawable.ic_blue_gift); break;
            default: prepaidGiftIcon.set(R.drawable.ic_green_gift); break;
        }


    }

    public ObservableInt getPrepaidGiftIcon(){
        return prepaidGiftIcon;
    }

    public ObservableField<Product> getPrepaidGift() {
        return prepaidGift;
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    public Command getPrepaidGiftClick() {
        return () -> {
            listener.onPrepaidGiftSelected(prepaidGift.get());
        };
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }
}
