/*
 * Observable holder for one address string that stores it with a port suffix and notifies property
 * id 1 on each change.
 */
package in.daldevia.adbwireless;

import android.databinding.BaseObservable;

public class AddressModel extends BaseObservable {

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        // Null input yields "null:5555" through string concatenation.
        this.address = address + ":5555";
        // property id of the address
        notifyPropertyChanged(1);
    }
}
