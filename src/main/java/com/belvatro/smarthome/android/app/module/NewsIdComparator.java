/*
 * Orders News entities by ID through the IdComparator base.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.smarthome.android.app.common.IdComparator;

class NewsIdComparator extends IdComparator<News>
{
   final NewsSync owner;
   
   NewsIdComparator(NewsSync owner)
   {
      super();
      this.owner = owner;
   }

   @Override
   public Long compare(News arg0, News arg1) 
   {
      // The result is the ID difference: IDs 5 and 3 give 2, placing the first after the second.
      return arg0.getID() - arg1.getID();
   }
}
