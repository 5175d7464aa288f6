/*
 * Saves coupons one call at a time through the DAO, filling fields with setters, so the code
 * column of each row is left null.
 */
package com.renterex.coupon_management;

import com.renterex.coupon_management.dao.CouponDAO;
import com.renterex.coupon_management.dao.CouponDAOImpl;
import com.renterex.coupon_management.entity.CouponEntity;

public class CreateTester {
	public static void main(String[] args) {
		CouponEntity entity = new CouponEntity();
		entity.setName("foodcoupon");
		entity.setTypeOfCoupon("food");
		entity.setValidMonth("august");
		
		CouponDAO couponDAO=new CouponDAOImpl();
		couponDAO.create(entity);
		
		CouponEntity entity2 = new CouponEntity();
		entity2.setName("foodcoupon");
		entity2.setTypeOfCoupon("food");
		entity2.setValidMonth("august");
		
		// Each create call opens its own session and transaction, so the three calls are committed
		// separately.
		couponDAO.create(entity2);
		couponDAO.create(entity2);
		couponDAO.create(entity2);	
	}

}
