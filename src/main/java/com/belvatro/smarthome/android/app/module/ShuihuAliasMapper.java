/*
 * Maps each Shuihu item to an Alias with a fixed group, its name and its intro.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.generate.Alias.getTotalAlias.Shuihu;
import com.belvatro.smarthome.android.app.common.ListConverter;

class ShuihuAliasMapper extends ListConverter<Shuihu, Alias>
{
   final AliasListLoader outer;
   
   ShuihuAliasMapper(AliasListLoader outer)
   {
      super();
      this.outer = outer;
   }
   
   @Override
   public Alias convertItem(Shuihu shuihu) 
   {
      Alias alias = new Alias();
      alias.setGroup("dh");
      // Post-increment: with nextId at 7 the alias gets 7 and the counter moves to 8.
      // WuxiumAliasMapper draws from the same counter.
      alias.setID(AliasLoader.nextId++);
      alias.setIntro(shuihu.intro);
      alias.setName(shuihu.name);
      return alias;
   } 
}
