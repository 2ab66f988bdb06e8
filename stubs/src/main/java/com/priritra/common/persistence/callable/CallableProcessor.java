package com.priritra.common.persistence.callable;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.TransactionContext;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's stored procedure call: calls the named procedure
 * with its IN and OUT parameters in the order they were added and returns the OUT values.
 */
public class CallableProcessor {

    private final String procedureName;
    private final List<Object> params = new ArrayList<Object>();
    private DataSource dataSource;

    public CallableProcessor(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void addInParameter(Object value) {
        params.add(value);
    }

    public void addOutParameter(CallableOutParameter out) {
        params.add(out);
    }

    public CallableResult executeCall() throws CheckedApplicationException {
        StringBuilder sql = new StringBuilder("{call ").append(procedureName).append('(');
        for (int i = 0; i < params.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")}");
        Connection con = null;
        try {
            con = TransactionContext.getConnection(dataSource);
            try (CallableStatement cs = con.prepareCall(sql.toString())) {
                for (int i = 0; i < params.size(); i++) {
                    Object p = params.get(i);
                    if (p instanceof CallableOutParameter) {
                        cs.registerOutParameter(i + 1, ((CallableOutParameter) p).getSqlType());
                    } else if (p instanceof Character) {
                        cs.setString(i + 1, p.toString());
                    } else if (p instanceof java.util.Date && !(p instanceof java.sql.Date) && !(p instanceof Timestamp)) {
                        cs.setTimestamp(i + 1, new Timestamp(((java.util.Date) p).getTime()));
                    } else {
                        cs.setObject(i + 1, p);
                    }
                }
                cs.execute();
                List<Object> outs = new ArrayList<Object>();
                for (int i = 0; i < params.size(); i++) {
                    if (params.get(i) instanceof CallableOutParameter) {
                        outs.add(cs.getObject(i + 1));
                    }
                }
                return new CallableResult(outs);
            }
        } catch (SQLException e) {
            throw new CheckedApplicationException(e.getMessage() + " [call " + procedureName + "]", e);
        } finally {
            try {
                TransactionContext.release(con);
            } catch (SQLException e) {
                // the call's own outcome stands
            }
        }
    }
}
