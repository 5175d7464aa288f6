/*
 * Implements the coupon DAO with Hibernate; each method opens its own session from one shared
 * factory and closes it before returning, and all but getAll do their work inside a transaction.
 * Both list inserts go through one private helper, so a list is committed or rolled back as a
 * whole. The list form of create lets failures propagate, while addMultipleCoupons reports a
 * persistence failure as false.
 */
package com.renterex.coupon_management.dao;

import com.renterex.coupon.util.SFUtil;
import com.renterex.coupon_management.entity.CouponEntity;

import java.util.List;

import javax.persistence.PersistenceException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class CouponDAOImpl implements CouponDAO {

	/**
	 * Taken once per DAO instance; sessions are opened from it for each call and never kept
	 * between calls.
	 */
	private SessionFactory factory = SFUtil.getfactory();

	public CouponDAOImpl() {
		System.out.println("entity"+this.getClass().getSimpleName());
	}

	@Override
	public void create(CouponEntity couponEntity) {
		System.out.println("invoked create");
		System.out.println("entity"+couponEntity);
		// The session is closed when the block ends, whether the commit succeeds or throws.
		try (Session session = factory.openSession();){
			Transaction transaction = session.beginTransaction();
			// save assigns the generated id, so the caller's entity carries its new id afterward.
			session.save(couponEntity);
			transaction.commit();

		}		
	}

	@Override
	public CouponEntity getById(int id) {
		System.out.println("invoked getById");
		System.out.println("Id" + id);
		try (Session session = factory.openSession();){
			Transaction transaction = session.beginTransaction();
			
			 // get returns null when no row has this id; the entity is detached once the session
			 // closes.
			 CouponEntity couponEntity=session.get(CouponEntity.class, id);
			 transaction.commit();
			 return couponEntity;
		}
	} 

	@Override
	public CouponEntity updateTypeOfCouponById(int id,String typeOfCoupon) {
		System.out.println("invoked getById");
		System.out.println("Id" + id);
		try (Session session = factory.openSession();){
			Transaction transaction = session.beginTransaction();
			
			 CouponEntity couponEntity=session.get(CouponEntity.class, id);
			 System.out.println(couponEntity);
			 // Only an existing row is changed and committed; for a missing id nothing is written
			 // and null is returned.
			 if(couponEntity!=null){
				 System.out.println("updated successfully");
				 couponEntity.setTypeOfCoupon(typeOfCoupon);
				 session.update(couponEntity);
				 transaction.commit();
			 }
			 else {
				 System.out.println("cant update successfully");
			 }
			 return couponEntity;
		}
	}

	@Override
	public void deleteById(int id) {
		System.out.println("invoked delete");
		System.out.println("id" + id);
		try (Session session = factory.openSession();){
			Transaction transaction = session.beginTransaction();
			// Loading first lets a missing id be reported instead of calling delete with null.
			CouponEntity couponEntity=session.get(CouponEntity.class, id);
			if(couponEntity!=null) {
				System.out.println("can delete");
				session.delete(couponEntity);
			    transaction.commit();
			}
			else {
				System.out.println("cant delete");
			}
		}
	}

	@Override
	public void create(List<CouponEntity> couponEntities) {
		System.out.println("invoked create");
		System.out.println("entities" + couponEntities);
		// Exceptions from the helper reach the caller; its boolean result is ignored here.
		saveInOneTransaction(couponEntities);
	}

	/**
	 * Saves the whole list in one transaction; a HibernateException is rolled back and thrown again.
	 * A failed commit is thrown as a PersistenceException.
	 */
	private boolean saveInOneTransaction(List<CouponEntity> couponEntities) {
		// Declared outside the try so the catch can roll back only if a transaction was actually
		// begun.
		Transaction transaction = null;
		Session session = factory.openSession();
		try {
			 transaction = session.beginTransaction();
			// All saves share the one transaction; an empty list commits nothing and still returns
			// true.
			for (CouponEntity couponEntity : couponEntities) {
				session.save(couponEntity);
			} 
			
			transaction.commit();
			System.out.println("created entity successfully");
			return true;
			
		} catch (HibernateException hibernateException) {
			hibernateException.printStackTrace();
			if (transaction != null) {
				transaction.rollback();
			}
			throw hibernateException;
		} finally {
			// Runs on success and failure alike, so the session never outlives the call.
			session.close();
		}

	}

	@Override
	public boolean addMultipleCoupons(List<CouponEntity> couponEntities) {
		try {
			// A PersistenceException from the helper, including a failed commit, yields false
			// instead of being thrown.
			return saveInOneTransaction(couponEntities);
		} catch (PersistenceException persistenceException) {
			persistenceException.printStackTrace();
			return false;
		}

	}

	@Override
	public List<CouponEntity> getAll() {
		System.out.println("Invoked getAll");
		try (Session session = factory.openSession();){
			// Runs the HQL query without a transaction; list loads every row before the session is
			// closed.
			return session.createQuery("from CouponEntity", CouponEntity.class).list();
		}

	}

	
}
