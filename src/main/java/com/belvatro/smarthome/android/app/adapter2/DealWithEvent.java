/*
 * Event record whose identity is its msgId alone: equals and hashCode ignore isCheck, both uids
 * and flag, so it can serve as a set or map key per message.
 */
package com.belvatro.smarthome.android.app.adapter2;

public class DealWithEvent {
    public Long msgId = 0L;

    public short isCheck = 0;

    public long middleUid = 0;

    public long targetUid = 0;
    public boolean flag = false;

    @Override
    public boolean equals(Object o){
        if(this == o){
            return true;
        }else if(o == null){
            return false;
        }else if(getClass() != o.getClass()){
            return false;
        }else {
            DealWithEvent other = (DealWithEvent)o;
            // Two null msgIds count as equal; events with msgId 5 but different isCheck or uids
            // are also equal.
            if(msgId == null){
                if(other.msgId != null){
                    return false;
                }
            }else if(!msgId.equals(other.msgId)){
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode(){
        final int prime = 31;
        int result = (msgId == null) ? 0 : msgId.hashCode();
        // Gives 31 for a null msgId and 31 + 5 = 36 for msgId 5, consistent with equals.
        result = prime + result;
        return result;
    }

    @Override
    public String toString() {
        return "DealwithEvent [msgid="+msgId + ", isCheck="+isCheck +", middleUID="+middleUid +", targetUID="+targetUid +"]";
    }

}
