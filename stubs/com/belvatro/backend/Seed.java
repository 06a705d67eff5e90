/*
 * Stand-in for the app's own server: the seed data, what only its back-office publishes (news,
 * ads, a few companies with products and jobs, hot keywords, system columns, the certification
 * tip, the latest version). "{base}" stands for the server's base URL; images holds placeholder
 * pictures (base64) that the server serves under upload/.
 */
package com.belvatro.backend;

final class Seed {

    static final String JSON = """
{
 "images": {
  "blue.png": "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAEElEQVR4nGOQyzsBRwzIHACE6gqhM/BVAAAAAABJRU5ErkJggg==",
  "orange.png": "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAEElEQVR4nGN41qMBRwzIHACsmgzRASG8HAAAAABJRU5ErkJggg=="
 },
 "news": [
  {"colID": "1", "Title": "智能家居市场规模持续扩大", "Author": "行业宝编辑部", "Source": "行业宝",
   "Intro": "今年智能家居设备出货量同比增长两成，照明与安防产品增长最快。",
   "Body": "<p>今年智能家居设备出货量同比增长两成，照明与安防产品增长最快。</p><p>业内人士认为，互联互通标准的普及是主要推动力。</p>",
   "PicPath": "{base}upload/blue.png", "ArtType": "1", "IsTop": "1", "AddTime": "2024-03-01 09:00:00",
   "ZanNum": "0", "CaiNum": "0", "ShareNum": "0", "url": "{base}news/1"},
  {"colID": "1", "Title": "全屋智能方案进入中小户型", "Author": "行业宝编辑部", "Source": "行业宝",
   "Intro": "面向中小户型的入门级全屋智能套装价格下探到万元以内。",
   "Body": "<p>面向中小户型的入门级全屋智能套装价格下探到万元以内，安装周期缩短至两天。</p>",
   "PicPath": "{base}upload/orange.png", "ArtType": "1", "AddTime": "2024-03-05 10:30:00",
   "ZanNum": "0", "CaiNum": "0", "ShareNum": "0", "url": "{base}news/2"},
  {"colID": "2", "Title": "行业展会日程发布", "Author": "会展组", "Source": "行业宝",
   "Intro": "本年度华东、华南两场智能家居展会日程已确定。", "Body": "<p>本年度华东、华南两场智能家居展会日程已确定，报名通道同步开放。</p>",
   "PicPath": "", "ArtType": "2", "AddTime": "2024-03-08 14:00:00",
   "ZanNum": "0", "CaiNum": "0", "ShareNum": "0", "url": "{base}news/3"}
 ],
 "ad": [
  {"Title": "行业宝上线企业黄页", "ImgPath": "{base}upload/blue.png", "SortNum": "1", "IsShow": "1", "Chanel": "art", "FID": "1", "place": ""},
  {"Title": "春季展会报名中", "ImgPath": "{base}upload/orange.png", "SortNum": "2", "IsShow": "1", "Chanel": "art", "FID": "3", "place": ""},
  {"Title": "明光照明", "ImgPath": "{base}upload/orange.png", "SortNum": "1", "IsShow": "1", "Chanel": "product", "FID": "1", "place": "cotop"},
  {"Title": "安居安防", "ImgPath": "{base}upload/blue.png", "SortNum": "1", "IsShow": "1", "Chanel": "product", "FID": "3", "place": "cobottom"}
 ],
 "company": [
  {"coName": "明光照明科技有限公司", "coEnName": "Mingguang Lighting", "coTel": "021-55550101", "coFax": "021-55550102",
   "coWebSite": "", "coProvince": "上海市", "pCode": "310000", "coCity": "上海市", "cCode": "310100", "coArea": "浦东新区", "aCode": "310115",
   "coAddr": "上海市浦东新区张江路100号", "coPost": "201203", "coContactUser": "王经理", "coContactTitle": "销售经理",
   "coContactTel": "13800000001", "coContactEmail": "sales@mingguang.example", "coLogo": "{base}upload/orange.png",
   "coRequire": "寻找华东地区渠道代理", "coSupply": "智能调光灯具、照明控制模块", "coIntro": "专注智能照明十年，产品覆盖住宅与商业空间。",
   "UID": "", "coType": "1", "IsShow": "1", "lat": "31.2035", "lng": "121.5914", "coAccount": "mingguang",
   "coPwd": "E10ADC3949BA59ABBE56E057F20F883E"},
  {"coName": "安居安防设备有限公司", "coEnName": "Anju Security", "coTel": "0755-66660101", "coFax": "", "coWebSite": "",
   "coProvince": "广东省", "pCode": "440000", "coCity": "深圳市", "cCode": "440300", "coArea": "南山区", "aCode": "440305",
   "coAddr": "深圳市南山区科技园南区8栋", "coPost": "518057", "coContactUser": "李工", "coContactTitle": "技术支持",
   "coContactTel": "13800000002", "coContactEmail": "support@anju.example", "coLogo": "{base}upload/blue.png",
   "coRequire": "采购门磁传感器芯片", "coSupply": "智能门锁、可视门铃、家用摄像机", "coIntro": "家庭安防整体方案提供商。",
   "UID": "", "coType": "1", "IsShow": "1", "lat": "22.5405", "lng": "113.9533", "coAccount": "anju",
   "coPwd": "E10ADC3949BA59ABBE56E057F20F883E"}
 ],
 "product": [
  {"CID": "1", "proTitle": "智能调光吸顶灯", "proPics": "{base}upload/orange.png", "proIntro": "支持无级调光与色温调节，可接入主流智能家居平台。",
   "UID": "", "ShareNum": "0", "ZanNum": "0", "price": "699"},
  {"CID": "1", "proTitle": "照明控制面板", "proPics": "{base}upload/blue.png", "proIntro": "四路场景面板，支持本地联动。",
   "UID": "", "ShareNum": "0", "ZanNum": "0", "price": "299"},
  {"CID": "2", "proTitle": "指纹密码智能门锁", "proPics": "{base}upload/blue.png", "proIntro": "指纹、密码、卡片三种开锁方式。",
   "UID": "", "ShareNum": "0", "ZanNum": "0", "price": "1599"}
 ],
 "job": [
  {"CID": "1", "jobTitle": "渠道销售经理", "jobSalary": "10000-15000", "jobAddr": "上海市浦东新区", "jobIntro": "负责华东区域渠道拓展。",
   "jobContactUser": "王经理", "jobContactTel": "13800000001", "jobContactEmail": "hr@mingguang.example", "jobWelfare": "五险一金，年终奖"},
  {"CID": "2", "jobTitle": "嵌入式软件工程师", "jobSalary": "15000-25000", "jobAddr": "深圳市南山区", "jobIntro": "门锁与门铃固件开发。",
   "jobContactUser": "李工", "jobContactTel": "13800000002", "jobContactEmail": "hr@anju.example", "jobWelfare": "弹性工作，股票期权"}
 ],
 "searchword": [
  {"k": "智能门锁", "Chanel": "", "Count": "5"}, {"k": "照明", "Chanel": "", "Count": "4"},
  {"k": "展会", "Chanel": "event", "Count": "3"}, {"k": "代理", "Chanel": "biz", "Count": "3"}, {"k": "安防", "Chanel": "art", "Count": "2"}
 ],
 "column": [
  {"Tag": "智能照明"}, {"Tag": "安防监控"}, {"Tag": "家庭影音"}, {"Tag": "智能门锁"},
  {"Tag": "环境控制"}, {"Tag": "智能家电"}, {"Tag": "工程安装"}, {"Tag": "行业展会"}
 ],
 "alias": {
  "sanguo": [{"name": "卧龙", "intro": "运筹帷幄之中"}, {"name": "子龙", "intro": "一身是胆"}, {"name": "云长", "intro": "义薄云天"}],
  "wuxia": [{"name": "令狐", "intro": "笑傲江湖"}, {"name": "黄蓉", "intro": "聪慧过人"}, {"name": "乔峰", "intro": "豪气干云"}],
  "shuihu": [{"name": "及时雨", "intro": "仗义疏财"}, {"name": "智多星", "intro": "足智多谋"}, {"name": "花和尚", "intro": "粗中有细"}]
 },
 "certify": {"status": "ok", "msg": "请上传名片或工牌照片，认证后可发布商情、报名活动并查看联系方式。", "totalRec": "0", "data": []},
 "version": {"versionCode": "1", "versionName": "1.0", "preBaselineCode": "1", "isForceUpdate": "0",
  "downloadUrl": "{base}upload/app.apk", "updateLog": "当前已是最新版本"},
 "enterpriseHint": {"proMsg": "添加产品请登录电脑版企业后台，上传产品图片与介绍。", "jobMsg": "发布职位请登录电脑版企业后台，填写职位要求与待遇。"}
}
""";

    private Seed() {
    }
}
