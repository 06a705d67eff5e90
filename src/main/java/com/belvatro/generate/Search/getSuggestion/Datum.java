/*
 * One suggestion, a keyword and channel pair, compared by value so that equal pairs match in hash
 * sets and list lookups.
 */
package com.belvatro.generate.Search.getSuggestion;

public class Datum {

    public String k;
    public String Chanel;
    
    @Override
    public boolean equals(Object o) {
    	Datum tmp = (Datum) o;
    	// A null argument passes the cast without error and is rejected here.
    	if (tmp == null){
    		return false ;
    	}
    	if((k == null ? tmp.k == null : k.equals(tmp.k))
    			&& (Chanel == null ? tmp.Chanel == null : Chanel.equals(tmp.Chanel))){
    		return true ;
    	}
    	return false ;
    	
    }

    @Override
    public int hashCode() {
    	// Example: with k null and Chanel "a", this gives 31 * 0 + 97 = 97, consistent with equals
    	// treating two nulls as equal.
    	int result = k == null ? 0 : k.hashCode();
    	return 31 * result + (Chanel == null ? 0 : Chanel.hashCode());
    }
}
