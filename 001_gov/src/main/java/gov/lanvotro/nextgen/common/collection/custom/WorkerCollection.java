/*
 * Keeps WorkerCargo objects in the framework collection, with a single-cargo view at position 0
 * and a typed-array view. getCargo adds a blank cargo on an empty collection. setResults replaces
 * the elements and setGenericResults appends them. On top of this, getByWorkerId searches the
 * elements in order for an employee id, and isWorkerExists reports whether that search found one.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WorkerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WorkerCargo rows of WORKER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WorkerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Worker";
	}

	public WorkerCollection()
	{
		super();
	}

	public WorkerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "Worker:";
	}

	public WorkerCargo getCargo()
	{
		// An empty collection gains a blank WorkerCargo here, so even a plain read grows the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new WorkerCargo());
		}
		return (WorkerCargo) this.get(0);
	}

	public void setCargo(WorkerCargo newCargo)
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
		this.setCargo((WorkerCargo) cargo);
	}

	public void setResults(WorkerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WorkerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; any argument that is not a WorkerCargo array, null included,
		// is ignored.
		if (obj instanceof WorkerCargo[])
		{
			WorkerCargo[] cbArray = (WorkerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WorkerCargo[] getResults()
	{
		WorkerCargo[] cbArray = new WorkerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WorkerCargo getResults(int idx)
	{
		return (WorkerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WorkerCargo[])
		{
			return (WorkerCargo[]) obj;
		}
		else if (obj instanceof WorkerCargo)
		{
			WorkerCargo[] cargos = { (WorkerCargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * @return true when a worker of this collection has the employee id empId
	 */
	public boolean isWorkerExists(long empId)
	{
		return getByWorkerId(empId) != null;
	}

	/**
	 * @return the first worker of this collection with the employee id empId, or null
	 */
	public WorkerCargo getByWorkerId(long empId)
	{
		// Scans positions in order and stops at the first cargo whose getEmpId equals empId, so
		// with duplicate ids the earliest one wins; the cost grows with the collection size.
		for (int i = 0; i < this.size(); i++)
		{
			WorkerCargo worker = (WorkerCargo) this.get(i);
			if (worker.getEmpId() == empId)
			{
				return worker;
			}
		}
		return null;
	}
}
