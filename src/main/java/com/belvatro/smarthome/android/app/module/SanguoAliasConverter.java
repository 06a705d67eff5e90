/*
 * Converts each Sanguo server entry into an Alias in group "sg", numbering ids from the shared
 * AliasLoader.nextId counter.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.generate.Alias.getTotalAlias.Sanguo;
import com.belvatro.smarthome.android.app.common.ListConverter;

class SanguoAliasConverter extends ListConverter<Sanguo, Alias> {
   final AliasListLoader owner;

   SanguoAliasConverter(AliasListLoader owner) {
      super();
      this.owner = owner;
   }

   @Override
   public Alias convertItem(Sanguo sanguo) {
      Alias alias = new Alias();
      alias.setGroup("sg");
      // Post-increment takes the current value then bumps the counter, so after a reset to 0 the
      // ids go 0, 1, 2 and nextId ends at 3.
      long id = AliasLoader.nextId++;
      alias.setID(id);
      alias.setIntro(sanguo.intro);
      alias.setName(sanguo.name);
      return alias;
   }
}
