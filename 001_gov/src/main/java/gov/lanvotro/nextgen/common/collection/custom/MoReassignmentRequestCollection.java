/*
 * Exposes reassignment request cargo rows through typed methods layered on the inherited
 * collection. A caller working with one request uses getCargo and setCargo, which share position
 * 0. A caller handling many uses the setResults and getResults overloads. The abstract-cargo
 * methods forward to the single-record pair so framework code can work with it generically, and
 * getRemoteCargos converts its input to an array without storing anything.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoReassignmentRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoReassignmentRequestCargo rows of MO_REASSIGNMENT_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoReassignmentRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoReassignmentRequest";
	}

	public MoReassignmentRequestCollection()
	{
		super();
	}

	public MoReassignmentRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoReassignmentRequest:";
	}

	public MoReassignmentRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			// If the collection is empty, a new blank request cargo is added and then returned, so
			// the read leaves one row in place.
			this.add(new MoReassignmentRequestCargo());
		}
		return (MoReassignmentRequestCargo) this.get(0);
	}

	public void setCargo(MoReassignmentRequestCargo newCargo)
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
		// The cast rejects any other cargo type with ClassCastException, and nothing is stored in
		// that case.
		this.setCargo((MoReassignmentRequestCargo) cargo);
	}

	public void setResults(MoReassignmentRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoReassignmentRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are appended after whatever is already held. Calling this twice with the same
		// three-element array leaves six rows, the same objects each added twice.
		if (obj instanceof MoReassignmentRequestCargo[])
		{
			MoReassignmentRequestCargo[] cbArray = (MoReassignmentRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoReassignmentRequestCargo[] getResults()
	{
		MoReassignmentRequestCargo[] cbArray = new MoReassignmentRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoReassignmentRequestCargo getResults(int idx)
	{
		return (MoReassignmentRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoReassignmentRequestCargo[])
		{
			// Returned unchanged: an array argument is handed back as the same object.
			return (MoReassignmentRequestCargo[]) obj;
		}
		else if (obj instanceof MoReassignmentRequestCargo)
		{
			// A lone cargo is wrapped, so callers always receive an array for either input shape.
			MoReassignmentRequestCargo[] cargos = { (MoReassignmentRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
