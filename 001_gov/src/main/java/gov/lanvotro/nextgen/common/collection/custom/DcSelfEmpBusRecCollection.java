/*
 * Manages DcSelfEmpBusRecCargo objects in the inherited collection, moving them to and from typed
 * arrays and a single cargo at position 0. setResults clears and reloads, setGenericResults
 * appends, and getResults copies out. getCargo and setCargo share that first element with the bulk
 * methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpBusRecCargo rows of DC_SELF_EMP_BUS_REC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpBusRecCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRec";
	}

	public DcSelfEmpBusRecCollection()
	{
		super();
	}

	public DcSelfEmpBusRecCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpBusRec:";
	}

	public DcSelfEmpBusRecCargo getCargo()
	{
		// If nothing is held yet, a new cargo is added here, so size goes from 0 to 1 on this
		// read.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpBusRecCargo());
		}
		return (DcSelfEmpBusRecCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpBusRecCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Position 0 is overwritten; later elements keep their positions and the size does not
			// change.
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
		this.setCargo((DcSelfEmpBusRecCargo) cargo);
	}

	public void setResults(DcSelfEmpBusRecCargo[] cbArray)
	{
		// A null array throws NullPointerException only after the clear, so the previous contents
		// are lost either way.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpBusRecCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared here: one cargo held plus an array of two gives three. Non-array
		// input is ignored.
		if (obj instanceof DcSelfEmpBusRecCargo[])
		{
			DcSelfEmpBusRecCargo[] cbArray = (DcSelfEmpBusRecCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpBusRecCargo[] getResults()
	{
		DcSelfEmpBusRecCargo[] cbArray = new DcSelfEmpBusRecCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpBusRecCargo getResults(int idx)
	{
		return (DcSelfEmpBusRecCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpBusRecCargo[])
		{
			// The array is returned as the same object, without a copy.
			return (DcSelfEmpBusRecCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpBusRecCargo)
		{
			DcSelfEmpBusRecCargo[] cargos = { (DcSelfEmpBusRecCargo) obj };
			return cargos;
		}
		return null;
	}
}
