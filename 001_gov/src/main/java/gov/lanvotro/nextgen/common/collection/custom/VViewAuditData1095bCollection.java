/*
 * Gives AbstractCollectionImpl a typed interface for VViewAuditData1095bCargo objects: setResults
 * and setGenericResults fill it, getResults reads every row, and getCargo and setCargo handle the
 * first row as the single record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VViewAuditData1095bCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VViewAuditData1095bCargo rows of V_VIEW_AUDIT_DATA1095B. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VViewAuditData1095bCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VViewAuditData1095b";
	}

	public VViewAuditData1095bCollection()
	{
		super();
	}

	public VViewAuditData1095bCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VViewAuditData1095b:";
	}

	public VViewAuditData1095bCargo getCargo()
	{
		// An empty collection gains a blank cargo on this read, so size becomes 1 and repeated
		// calls return that same object.
		if (this.size() == 0)
		{
			this.add(new VViewAuditData1095bCargo());
		}
		return (VViewAuditData1095bCargo) this.get(0);
	}

	public void setCargo(VViewAuditData1095bCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// A cargo of another AbstractCargo type fails this cast with ClassCastException; null is
		// passed on to setCargo.
		this.setCargo((VViewAuditData1095bCargo) cargo);
	}

	public void setResults(VViewAuditData1095bCargo[] cbArray)
	{
		// Earlier rows are removed before the array is copied in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VViewAuditData1095bCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead of replacing: 2 rows plus a 3-element array make 5; anything other than
		// this array type, null included, is ignored.
		if (obj instanceof VViewAuditData1095bCargo[])
		{
			VViewAuditData1095bCargo[] cbArray = (VViewAuditData1095bCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VViewAuditData1095bCargo[] getResults()
	{
		VViewAuditData1095bCargo[] cbArray = new VViewAuditData1095bCargo[this.size()];
		// Depends on toArray filling cbArray, sized to the current count, since the return value
		// is ignored; no rows gives length 0.
		this.toArray(cbArray);
		return cbArray;
	}

	public VViewAuditData1095bCargo getResults(int idx)
	{
		return (VViewAuditData1095bCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Never modifies the collection: an array is returned as the same reference, a single
		// cargo is wrapped in a one-element array, and anything else gives null.
		if (obj instanceof VViewAuditData1095bCargo[])
		{
			return (VViewAuditData1095bCargo[]) obj;
		}
		else if (obj instanceof VViewAuditData1095bCargo)
		{
			VViewAuditData1095bCargo[] cargos = { (VViewAuditData1095bCargo) obj };
			return cargos;
		}
		return null;
	}
}
