/*
 * Orders Business entities by ID through the IdComparator base.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.smarthome.android.app.common.IdComparator;

class BizIdComparator extends IdComparator<Business>
{
   final BizListSync owner;
   
   BizIdComparator(BizListSync owner)
   {
      super();
      this.owner = owner;
   }

   @Override
   public Long compare(Business arg0, Business arg1) 
   {
      // The result is the ID difference: IDs 5 and 3 give 2, a positive value that places the
      // first after the second.
      return arg0.getID() - arg1.getID();
   }
}
