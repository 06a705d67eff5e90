/*
 * Orders Alias entities by ID through the IdComparator base.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.smarthome.android.app.common.IdComparator;

class AliasIdComparator extends IdComparator<Alias>
{
   final AliasListLoader outer;
   
   AliasIdComparator(AliasListLoader outer)
   {
      super();
      this.outer = outer;
   }
   
   @Override
   public Long compare(Alias arg0, Alias arg1) 
   {
      // The result is the ID difference: IDs 5 and 3 give 2, a positive value that places the
      // first after the second.
      return arg0.getID() - arg1.getID();
   }
}
