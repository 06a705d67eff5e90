/*
 * Maps each Wuxium item to an Alias with a fixed group, its name and its intro.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.generate.Alias.getTotalAlias.Wuxium;
import com.belvatro.smarthome.android.app.common.ListConverter;

class WuxiumAliasMapper extends ListConverter<Wuxium, Alias>
{
   final AliasListLoader outer;
   
   WuxiumAliasMapper(AliasListLoader outer)
   {
      super();
      this.outer = outer;
   }
   
   @Override
   public Alias convertItem(Wuxium wuxium) 
   {
      Alias alias = new Alias();
      alias.setGroup("wx");
      // Post-increment: with nextId at 7 the alias gets 7 and the counter moves to 8.
      // ShuihuAliasMapper draws from the same counter.
      alias.setID(AliasLoader.nextId++);
      alias.setIntro(wuxium.intro);
      alias.setName(wuxium.name);
      return alias;
   } 
}
