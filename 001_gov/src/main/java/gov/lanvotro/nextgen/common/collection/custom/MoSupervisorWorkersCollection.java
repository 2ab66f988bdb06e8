/*
 * Holds supervisor-worker cargo rows and gives them typed access over the inherited collection.
 * Position 0 serves as the single current record for getCargo and setCargo, and the abstract-cargo
 * pair forwards to those. The setResults, setGenericResults and getResults methods move rows in
 * and out as arrays or by index. getRemoteCargos normalizes its argument into an array without
 * changing the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoSupervisorWorkersCargo rows of MO_SUPERVISOR_WORKERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoSupervisorWorkersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoSupervisorWorkers";
	}

	public MoSupervisorWorkersCollection()
	{
		super();
	}

	public MoSupervisorWorkersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Fixed label only, so row contents never appear in output built from toString.
		return "MoSupervisorWorkers:";
	}

	public MoSupervisorWorkersCargo getCargo()
	{
		if (this.size() == 0)
		{
			// This getter creates and stores a blank cargo when no rows exist, so it always
			// returns a row object.
			this.add(new MoSupervisorWorkersCargo());
		}
		return (MoSupervisorWorkersCargo) this.get(0);
	}

	public void setCargo(MoSupervisorWorkersCargo newCargo)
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
		this.setCargo((MoSupervisorWorkersCargo) cargo);
	}

	public void setResults(MoSupervisorWorkersCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoSupervisorWorkersCargo cb)
	{
		// The inherited set replaces an existing slot rather than appending, so idx has to point
		// at a row already held.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoSupervisorWorkersCargo[])
		{
			// Unlike setResults, nothing is cleared here, so incoming rows follow the existing
			// ones. Other argument types are skipped without an error.
			MoSupervisorWorkersCargo[] cbArray = (MoSupervisorWorkersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoSupervisorWorkersCargo[] getResults()
	{
		MoSupervisorWorkersCargo[] cbArray = new MoSupervisorWorkersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoSupervisorWorkersCargo getResults(int idx)
	{
		return (MoSupervisorWorkersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoSupervisorWorkersCargo[])
		{
			return (MoSupervisorWorkersCargo[]) obj;
		}
		else if (obj instanceof MoSupervisorWorkersCargo)
		{
			MoSupervisorWorkersCargo[] cargos = { (MoSupervisorWorkersCargo) obj };
			return cargos;
		}
		// Null covers null input and any non-matching type.
		return null;
	}
}
