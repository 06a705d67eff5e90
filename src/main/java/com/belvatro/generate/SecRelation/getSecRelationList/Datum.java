package com.belvatro.generate.SecRelation.getSecRelationList;

import com.belvatro.generate.SecRelation.SecRelationEntity;

// typeID 0 某人的二度好友2时 表示代表认识这个人对应有相互认识的列表
//typeID 1 二度好友对于那个有我的 相互认识这里没有
//熟悉度 第一个2度关系 的数据 熟悉度是 type=0@uid 第二个2度关系 的数据 熟悉度是 type=1@uid 第一个到第二个都可以处理

public class Datum extends SecRelationEntity{
 
}
