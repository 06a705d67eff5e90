package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubComment;
import com.belvatro.smarthome.android.app.common.IdComparator;

class SubCommentIdComparator extends IdComparator<SubComment> {

    // the owning loader is not needed for the comparison
    SubCommentIdComparator(SubCommentLoader outer) {
    }

    @Override
    public Long compare(SubComment lhs, SubComment rhs) {
        // Sorts by ID ascending. IDs 20 and 8 give 12, which puts lhs after rhs.
        return lhs.getID() - rhs.getID();
    }
}
