package com.galsarix.stams.jedis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;

/**
 * 基于ShardedJedisPool的Redis客户端
 */
@Repository("redisDataSource")
public class RedisDataSourceImpl implements RedisDataSource {
	private final static Logger logger = LoggerFactory.getLogger(RedisDataSourceImpl.class);

	@Autowired
	private ShardedJedisPool shardedJedisPool;

	/**
	 * 获取ShardedJedis对象，Redis不可用时返回null
	 */
	@Override
	public ShardedJedis getRedisClient() {
		try {
			return shardedJedisPool.getResource();
		} catch (Exception e) {
			logger.error("--->>获取Redis连接失败<<---", e);
			return null;
		}
	}

	@Override
	public void returnResource(ShardedJedis shardedJedis) {
		shardedJedisPool.returnResource(shardedJedis);
	}

	@Override
	public void returnResource(ShardedJedis shardedJedis, boolean broken) {
		if (broken) {
			shardedJedisPool.returnBrokenResource(shardedJedis);
		} else {
			shardedJedisPool.returnResource(shardedJedis);
		}
	}
}
