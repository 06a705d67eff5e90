/*
 * Holds one selectable row's data. equals and hashCode use only id, so the adapter's selection set
 * keeps at most one item per id.
 */
package com.belvatro.smarthome.android.app.adapter2;

public class SelectableItem {
	public long id, uid;
	public String name;
	public String detail;

	@Override
	public boolean equals(Object o) {
		SelectableItem item = (SelectableItem) o;
		if (item == null) {
			return false;
		}
		if (item.id == this.id) {
			return true;
		}
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}
}
