package com.belvatro.generate.SecRelation.getSecRelationPage;

import com.belvatro.generate.SecRelation.SecRelationEntity;

//typeID 0 某人的二度好友1时 表示拉取直接认识人的FriendsNum 列表
//熟悉度 第一个2度关系 的数据 熟悉度是 type=0@uid 第二个2度关系 的数据 熟悉度是 type=1@uid 第一个到第二个都可以处理

public class CmdDatum extends SecRelationEntity{
  
}
