/*
 * Holds one contact row's data. Equality and hash use only id, so two items with the same id count
 * as one in hash-based sets.
 */
package com.belvatro.smarthome.android.app.adapter2;

/**
 * 联系人
 */
public class ContactItem {
public long id, uid;
public String name;
public String detail;
public String expectation;
@Override
public boolean equals(Object o){
	ContactItem item = (ContactItem)o;
	if(item == null){
		return false;
	}
	if(item.id == this.id){
		return true;
	}
	return super.equals(o);
}
@Override
public int hashCode(){
	// Folds the 64-bit id into an int (id 5 gives 5), which keeps it consistent with equals.
	return (int)(id ^ (id >>> 32));
}
}
